/*
 * Picks one of nine module item background drawables at random, each with equal chance.
 */
package com.obveno.obveno_v2.util

import com.obveno.obveno_v2.R

class ModuleItemPatternUtil {

    companion object {
        fun getRandomPattern(): Int {
            // random() on the inclusive range 1..9 gives each value a 1/9 chance; 1 has no branch
            // of its own and reaches else, which gives background 1.
            return when ((1..9).random()) {
                2 -> R.drawable.ic_icon_module_item_background_2
                3 -> R.drawable.ic_icon_module_item_background_3
                4 -> R.drawable.ic_icon_module_item_background_4
                5 -> R.drawable.ic_icon_module_item_background_5
                6 -> R.drawable.ic_icon_module_item_background_6
                7 -> R.drawable.ic_icon_module_item_background_7
                8 -> R.drawable.ic_icon_module_item_background_8
                9 -> R.drawable.ic_icon_module_item_background_9
                else -> R.drawable.ic_icon_module_item_background_1
            }
        }
    }

}
