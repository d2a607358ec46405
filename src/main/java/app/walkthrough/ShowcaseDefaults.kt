package app.walkthrough

import com.bravalia.hindicalenders.R

/**
 * Look shared by every walkthrough target: one colour resource for the circle, text and dim.
 */
object ShowcaseDefaults {
    @JvmField
    val color: Int = R.color.colorPrimary
}
