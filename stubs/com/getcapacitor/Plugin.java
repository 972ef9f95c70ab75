// Stand-in for Capacitor's Plugin (com.getcapacitor; Capacitor's Android core is not served): a native plugin that a BridgeActivity registers.
package com.getcapacitor;

public class Plugin {
}
