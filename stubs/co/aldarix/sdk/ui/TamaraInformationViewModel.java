// Stand-in for the pay-later SDK's TamaraInformationViewModel (co.aldarix.sdk, renamed, not in the tree): holds the repository the component injects.
package co.aldarix.sdk.ui;

import co.aldarix.sdk.repository.InformationRepository;

public class TamaraInformationViewModel {
    InformationRepository repository;
}
