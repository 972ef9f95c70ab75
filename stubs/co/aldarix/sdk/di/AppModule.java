// Stand-in for the pay-later SDK's di.AppModule (co.aldarix.sdk, renamed, not in the tree): provides the server API; the pay-later server is not rebuilt, so the API has no calls.
package co.aldarix.sdk.di;

import co.aldarix.sdk.api.Service;

public class AppModule {

    Service provideTamaraService() {
        return new Service() {
        };
    }
}
