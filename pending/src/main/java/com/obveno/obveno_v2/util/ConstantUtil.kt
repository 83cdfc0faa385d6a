package com.obveno.obveno_v2.util

class ConstantUtil {

    companion object {
        /**
         * A plain val, not const, so callers read it through the companion at runtime instead of
         * inlining it.
         */
        val SHARED_PREFERENCES = "SHARED_PREFERENCES"
    }
}
