// Stand-in for the pay-later SDK's InformationResult (co.aldarix.sdk, renamed, not in the tree): a product-widget answer's status and message.
package co.aldarix.sdk

class InformationResult(val status: Int, val message: String?)
