@file:JvmName("SlideDurationText")

package app.sidebar

import `in`.wybor.digitalsignagemepl.data.slidesettings.ScreenItem

/** The slide duration in whole seconds, for the sidebar's Java binders. */
fun seconds(item: ScreenItem): Long = item.duration.inWholeSeconds
