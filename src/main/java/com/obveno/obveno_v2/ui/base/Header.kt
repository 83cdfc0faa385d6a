/*
 * Says which header to build: a regular one with a name, or a custom layout resource.
 */
package com.obveno.obveno_v2.ui.base

abstract class Header {
    data class RegularHeaderView(val headerName: String): Header()
    data class CustomHeaderView(val resId: Int): Header()
}
