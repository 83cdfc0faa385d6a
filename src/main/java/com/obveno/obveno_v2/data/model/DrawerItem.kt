package com.obveno.obveno_v2.data.model

// Modelo base para nuestro item
data class DrawerItem(
    val id: Long = 0L,
    val label: String = "",
    val resource: Int = 0
)
