/*
 * Declares the categories network interface, which has no members.
 */
package com.kr.categories_datasource.network

interface ApiInterface
