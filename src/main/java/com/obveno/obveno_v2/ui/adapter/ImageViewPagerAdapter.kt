/*
 * Shows a list of bitmaps as ViewPager pages. updateImages copies the given bitmaps and notifies
 * the pager. instantiateItem inflates a page, adds it to the container and returns that root view
 * as the page key, which is why isViewFromObject compares the view with the key. destroyItem
 * removes the same root view.
 */
package com.obveno.obveno_v2.ui.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.obveno.obveno_v2.databinding.AdapterImageviewPagerBinding

class ImageViewPagerAdapter(private val context: Context) : PagerAdapter() {

    private val images = arrayListOf<Bitmap>()

    fun updateImages(images: ArrayList<Bitmap>) {
        this.images.clear()
        this.images.addAll(images)
        notifyDataSetChanged()
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount() = images.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = AdapterImageviewPagerBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
        binding.img.setImageBitmap(images[position])
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as View)
    }
}
