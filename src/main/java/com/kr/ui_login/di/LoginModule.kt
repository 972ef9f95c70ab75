/*
 * Empty Hilt module installed in the singleton component; it binds nothing.
 */
package com.kr.ui_login.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class LoginModule {

}
