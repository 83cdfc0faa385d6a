/*
 * Holds one shared Markwon renderer and one shared click listener for special attachment links.
 * initSpanner must run before spanner is read, or spanner stays null. The listener can be set at
 * any time, because it is read only when a link is clicked. The renderer supports tables, HTML,
 * strikethrough, linkify, task lists and images with SVG decoders. Each image is fitted to the
 * screen width, and links starting with FLAG_GOAL_ATTACHMENT are sent to the listener instead of
 * the default resolver.
 */
package com.obveno.obveno_v2.util

import android.content.Context
import android.graphics.Rect
import android.view.View
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.LinkResolverDef
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.core.CorePlugin
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.ext.tasklist.TaskListPlugin
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.image.AsyncDrawable
import io.noties.markwon.image.ImageSizeResolver
import io.noties.markwon.image.ImagesPlugin
import io.noties.markwon.image.svg.SvgMediaDecoder
import io.noties.markwon.image.svg.SvgPictureMediaDecoder
import io.noties.markwon.inlineparser.MarkwonInlineParserPlugin
import io.noties.markwon.linkify.LinkifyPlugin

class SpannerUtil {

    companion object {

        /**
         * Null until initSpanner runs, and only this class can assign it.
         */
        var spanner: Markwon? = null
            private set

        /**
         * Read at click time, so a new listener also applies to renderers already built. When it
         * is null, attachment links do nothing.
         */
        var listener: OnClickListener? = null

        fun initSpanner(context: Context) {

            // This plain instance is replaced at once by the configured builder result below.
            spanner = Markwon.create(context)

            // Each call builds a fresh renderer and replaces the previous one.
            spanner = Markwon.builder(context)
                .usePlugin(CorePlugin.create())
                .usePlugin(TablePlugin.create(context))
                .usePlugin(HtmlPlugin.create())
                .usePlugin(StrikethroughPlugin.create())
                .usePlugin(MarkwonInlineParserPlugin.create())
                .usePlugin(LinkifyPlugin.create())
                .usePlugin(TaskListPlugin.create(context) )
                .usePlugin(ImagesPlugin.create { imagesPlugin ->
                    imagesPlugin.addMediaDecoder(SvgMediaDecoder.create());
                    imagesPlugin.addMediaDecoder(SvgPictureMediaDecoder.create());
                })
                .usePlugin(object: AbstractMarkwonPlugin() {
                    override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {

                        builder.imageSizeResolver(object: ImageSizeResolver() {
                            override fun resolveImageSize(drawable: AsyncDrawable): Rect {
                                // Every image is stretched to the screen width minus
                                // PixelUtil.toPx(32). Its height is scaled by the same factor as
                                // its width. Example: bounds 0,0,600,400 with newWidth 1000 gives
                                // 0,0,1000,666. If bounds.right were 1200 instead, the height
                                // becomes 333.
                                val newWidth = getScreenWidth() - with(PixelUtil) { 32.toPx() }
                                val bounds = drawable.result.bounds
                                // A zero width would mean dividing by zero, so in that case the
                                // drawable's height is kept as it is.
                                val newHeight = if (bounds.width() > 0) {
                                    bounds.top + (bounds.height().toLong() * newWidth / bounds.width()).toInt()
                                } else {
                                    bounds.bottom
                                }
                                // The right edge is set to newWidth rather than left plus
                                // newWidth, so the width equals newWidth only when bounds.left is
                                // 0.
                                return Rect(drawable.result.bounds.left, drawable.result.bounds.top,
                                    newWidth, newHeight);
                            }

                        })
                        builder.linkResolver(object: LinkResolverDef() {
                            override fun resolve(view: View, link: String) {
                                if(link.startsWith("FLAG_GOAL_ATTACHMENT")) {
                                    // Only the last character of the link is parsed as the id, so
                                    // FLAG_GOAL_ATTACHMENT7 gives 7. A non-digit last character
                                    // makes parseInt throw NumberFormatException.
                                    listener?.onClick(Integer.parseInt(link.last().toString()))
                                } else {
                                    super.resolve(view, link)
                                }
                            }
                        })
                    }
                })
                .build()
        }
    }

    /**
     * Receives the id parsed from an attachment link.
     */
    interface OnClickListener {
        fun onClick(id: Int)
    }
}
