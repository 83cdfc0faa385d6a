/*
 * Declares an empty final class that holds no members or behavior.
 */
package com.obveno.obveno_v2;

public final class MainApplication_ComponentTreeDeps {
}
