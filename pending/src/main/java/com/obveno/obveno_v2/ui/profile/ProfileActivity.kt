package com.obveno.obveno_v2.ui.profile

const val FAB_EMPTY_COUNT = 2
