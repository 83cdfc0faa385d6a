/*
 * Transition name that ImageViewerActivity assigns to its image view.
 */
@file:JvmName("ImageViewerActivityKt")

package com.obveno.obveno_v2.ui.image_viewer

const val VIEW_NAME_IMAGE = "VIEW_NAME_IMAGE"
