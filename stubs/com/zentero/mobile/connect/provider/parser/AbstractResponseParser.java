// Stand-in for the card payment SDK's AbstractResponseParser (com.zentero.mobile.connect, renamed, not in the tree): turns a server answer into brand information.
package com.zentero.mobile.connect.provider.parser;

public abstract class AbstractResponseParser<T, R> {

    protected abstract T toBrandInfoMap(R response);
}
