/*
 * Declares MyClass with no properties, methods or constructor parameters.
 */
package com.kr.cura_interactors.usecase

class MyClass {
}
