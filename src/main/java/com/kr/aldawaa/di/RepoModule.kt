/*
 * Declares RepoModule as an empty abstract class with no members or annotations.
 */
package com.kr.aldawaa.di

abstract class RepoModule
