/*
 * Builds the app's single Coil ImageLoader with fallback images, a bounded memory cache,
 * crossfade, and extra decoders for SVG and animated images.
 */
package com.kr.aldawaa.di

import android.app.Application

import coil.ImageLoader
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import coil.memory.MemoryCache

import com.kr.aldawaa.R

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CoilModule {
    @Provides
    @Singleton
    fun provideImageLoader(app: Application): ImageLoader {
        return ImageLoader.Builder(app)
            .error(R.drawable.ic_logo_error)// Set your error image resource
            .placeholder(R.drawable.ic_home) // Set your loading image resource
            .memoryCache {
                // The memory cache may take up to a quarter of the app's available memory, for
                // example about 64 MB when 256 MB is available.
                MemoryCache.Builder(app)
                    .maxSizePercent(0.25)
                    .build()
            }
            .crossfade(true)
            .components {
                // for svg images
                add(SvgDecoder.Factory())
                // for gif images
                add(ImageDecoderDecoder.Factory())
            }
            .build()
    }
}
