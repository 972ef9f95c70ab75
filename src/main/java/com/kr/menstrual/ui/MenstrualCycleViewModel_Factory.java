/*
 * Builds MenstrualCycleViewModel instances for Dagger from five providers: the image loader and
 * the get, create, update and ICS-download menstrual cycle use cases. The constructor or create
 * stores the providers. get then pulls one value from each provider at call time and passes them
 * to newInstance, which calls the view model constructor directly.
 */
package com.kr.menstrual.ui;

import coil.ImageLoader;

import com.kr.profile_interactors.mensturalcycleusecase.CreateMenstrualCycleUseCase;
import com.kr.profile_interactors.mensturalcycleusecase.DownloadICSFileMenstrualCycleUseCase;
import com.kr.profile_interactors.mensturalcycleusecase.GetMensturalCycleUseCase;
import com.kr.profile_interactors.mensturalcycleusecase.UpdateMenstrualCycleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenstrualCycleViewModel_Factory implements Factory<MenstrualCycleViewModel> {
    /**
     * Fields are declared alphabetically, but the constructor and get use the order image loader,
     * get, create, update, download. Only the constructor's assignments tie each argument to its
     * field.
     */
    private final Provider<CreateMenstrualCycleUseCase> createMenstrualCycleUseCaseProvider;
    private final Provider<DownloadICSFileMenstrualCycleUseCase> downloadICSFileMenstrualCycleUseCaseProvider;
    private final Provider<GetMensturalCycleUseCase> getMensturalCycleUseCaseProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<UpdateMenstrualCycleUseCase> updateMenstrualCycleUseCaseProvider;

    public MenstrualCycleViewModel_Factory(Provider<ImageLoader> imageLoader, Provider<GetMensturalCycleUseCase> getMensturalCycleUseCase, Provider<CreateMenstrualCycleUseCase> createMenstrualCycleUseCase, Provider<UpdateMenstrualCycleUseCase> updateMenstrualCycleUseCase, Provider<DownloadICSFileMenstrualCycleUseCase> downloadICSFileMenstrualCycleUseCase) {
        this.imageLoaderProvider = imageLoader;
        this.getMensturalCycleUseCaseProvider = getMensturalCycleUseCase;
        this.createMenstrualCycleUseCaseProvider = createMenstrualCycleUseCase;
        this.updateMenstrualCycleUseCaseProvider = updateMenstrualCycleUseCase;
        this.downloadICSFileMenstrualCycleUseCaseProvider = downloadICSFileMenstrualCycleUseCase;
    }

    /**
     * Calls every provider on each invocation, so whether the use cases are shared or fresh
     * depends on how each provider is scoped, not on this factory.
     */
    @Override
    public MenstrualCycleViewModel get() {
        return newInstance(this.imageLoaderProvider.get(), this.getMensturalCycleUseCaseProvider.get(), this.createMenstrualCycleUseCaseProvider.get(), this.updateMenstrualCycleUseCaseProvider.get(), this.downloadICSFileMenstrualCycleUseCaseProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor; every call returns a new factory holding
     * the given providers.
     */
    public static MenstrualCycleViewModel_Factory create(Provider<ImageLoader> imageLoader, Provider<GetMensturalCycleUseCase> getMensturalCycleUseCase, Provider<CreateMenstrualCycleUseCase> createMenstrualCycleUseCase, Provider<UpdateMenstrualCycleUseCase> updateMenstrualCycleUseCase, Provider<DownloadICSFileMenstrualCycleUseCase> downloadICSFileMenstrualCycleUseCase) {
        return new MenstrualCycleViewModel_Factory(imageLoader, getMensturalCycleUseCase, createMenstrualCycleUseCase, updateMenstrualCycleUseCase, downloadICSFileMenstrualCycleUseCase);
    }

    /**
     * Builds the view model from ready values without providers. All five parameter types differ,
     * so an argument order that drifts from the view model constructor fails to compile instead of
     * mixing up dependencies.
     */
    public static MenstrualCycleViewModel newInstance(ImageLoader imageLoader, GetMensturalCycleUseCase getMensturalCycleUseCase, CreateMenstrualCycleUseCase createMenstrualCycleUseCase, UpdateMenstrualCycleUseCase updateMenstrualCycleUseCase, DownloadICSFileMenstrualCycleUseCase downloadICSFileMenstrualCycleUseCase) {
        return new MenstrualCycleViewModel(imageLoader, getMensturalCycleUseCase, createMenstrualCycleUseCase, updateMenstrualCycleUseCase, downloadICSFileMenstrualCycleUseCase);
    }
}
