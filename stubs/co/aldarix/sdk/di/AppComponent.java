// Stand-in for the pay-later SDK's di.AppComponent (co.aldarix.sdk, renamed, not in the tree): the component that DaggerAppComponent builds.
package co.aldarix.sdk.di;

import androidx.fragment.app.Fragment;

import co.aldarix.sdk.ui.TamaraInformationViewModel;
import co.aldarix.sdk.ui.TamaraPaymentViewModel;

public interface AppComponent {

    void inject(Fragment fragment);

    void inject(TamaraPaymentViewModel tamaraPaymentViewModel);

    void inject(TamaraInformationViewModel tamaraInformationViewModel);

    interface Builder {
        Builder appModule(AppModule appModule);

        AppComponent build();
    }
}
