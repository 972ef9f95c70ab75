/*
 * Declares an empty final class with no fields or methods.
 */
package com.kr.aldawaa;

public final class AlDawaaApplication_ComponentTreeDeps {
}
