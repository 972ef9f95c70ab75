package com.kr.ui_login.di

import dagger.Module

@Module
internal abstract class LoginModule {

}
