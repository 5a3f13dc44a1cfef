/*
 * Pairs a track with the slide it references, one pair per row of the DAO's observed join. Two
 * pairs are equal when their tracks are equal and their slides are equal; both checks go through
 * Intrinsics.areEqual, which also treats two nulls as equal. The hash is the track's hash times 31
 * plus the slide's hash.
 */
package app.tracks;

import app.slides.SlideEntity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TrackWithSlide {
  @NotNull
  public final TrackEntity track;

  @NotNull
  public final SlideEntity slide;

  public TrackWithSlide(@NotNull TrackEntity track, @NotNull SlideEntity slide) {
    super();
    this.track = track;
    this.slide = slide;
  }

  @Override
  public boolean equals(Object other) {
    if ((this) == (other)) {
      return true;
    }
    if (!(other instanceof TrackWithSlide)) {
      return false;
    }
    TrackWithSlide that = (TrackWithSlide) other;
    if (!(Intrinsics.areEqual(this.track, that.track))) {
      return false;
    }
    if (!(Intrinsics.areEqual(this.slide, that.slide))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int $result = track.hashCode();
    $result = ($result * 31) + slide.hashCode();
    return $result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("TrackWithSlide(");
    builder.append("track=").append(this.track).append(", ");
    builder.append("slide=").append(this.slide);
    builder.append(")");
    return builder.toString();
  }
}
