// Stand-in for Instabug Compose's SemanticRule (instabug-compose, not served): a yes/no test on a compose node.
package com.instabug.compose

interface SemanticRule {
    operator fun invoke(node: IBGComposeUINode): Boolean
}
