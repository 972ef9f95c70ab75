// Stand-in for the pay-later SDK's AppExecutors (co.aldarix.sdk, renamed, not in the tree): the executors its repositories run on; no server calls are rebuilt, so none is used.
package co.aldarix.sdk;

public class AppExecutors {
}
