/*
 * Declares a one-argument callback whose accept may throw checked exceptions.
 */
package com.kr.aldawaa;

@FunctionalInterface
public interface Consumer<T> {
    void accept(T t) throws Exception;
}
