// Stand-in for the pay-later SDK's api.Service (co.aldarix.sdk, renamed, not in the tree): its server API, which is not rebuilt.
package co.aldarix.sdk.api;

public interface Service {
}
