/*
 * Builds MediaUploadeUseCase objects for Dagger. get() takes a CoreRepoImp from the stored
 * provider and passes it to newInstance, which calls the constructor. Each get() call therefore
 * builds a new use case. Whether the repository inside it is shared depends on how the provider is
 * scoped.
 */
package com.kr.core_interactors.usecase.uploadImages;

import com.kr.core_datasource.network.CoreRepoImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaUploadeUseCase_Factory implements Factory<MediaUploadeUseCase> {
  private final Provider<CoreRepoImp> mediaUploadeRepImpProvider;

  public MediaUploadeUseCase_Factory(Provider<CoreRepoImp> mediaUploadeRepImpProvider) {
    this.mediaUploadeRepImpProvider = mediaUploadeRepImpProvider;
  }

  @Override
  public MediaUploadeUseCase get() {
    return newInstance(mediaUploadeRepImpProvider.get());
  }

  public static MediaUploadeUseCase_Factory create(
      Provider<CoreRepoImp> mediaUploadeRepImpProvider) {
    return new MediaUploadeUseCase_Factory(mediaUploadeRepImpProvider);
  }

  public static MediaUploadeUseCase newInstance(CoreRepoImp mediaUploadeRepImp) {
    return new MediaUploadeUseCase(mediaUploadeRepImp);
  }
}
