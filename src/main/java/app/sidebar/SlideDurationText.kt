@file:JvmName("SlideDurationText")

package app.sidebar

import `in`.wybor.digitalsignagemepl.data.slidesettings.SlideSettings

/** The slide duration in whole seconds, for the sidebar's Java binders. */
fun seconds(item: SlideSettings): Long = item.duration.inWholeSeconds
