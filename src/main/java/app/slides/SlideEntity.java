/*
 * Immutable value for one slide row, compared and hashed on all three fields, so equal slides
 * always share a hash.
 */
package app.slides;

import kotlin.jvm.internal.Intrinsics;

public final class SlideEntity {
    public final int id;
    public final String fileName;
    public final boolean isVideoSlide;

    @Override
    public int hashCode() {
        // For id 2, fileName hash h and isVideoSlide true, this gives (62 + h) * 31 + 1231; 1231
        // and 1237 are Boolean.hashCode for true and false.
        return (((this.id * 31) + this.fileName.hashCode()) * 31) + (isVideoSlide ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "Slide(id=" + this.id + ", fileName=" + this.fileName + ", isVideoSlide=" + this.isVideoSlide + ')';
    }

    public SlideEntity(int id, String fileName, boolean isVideoSlide) {
        // A null fileName throws here, so hashCode can call fileName.hashCode without a check.
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.id = id;
        this.fileName = fileName;
        this.isVideoSlide = isVideoSlide;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlideEntity)) {
            return false;
        }
        SlideEntity slide = (SlideEntity) obj;
        if (id != slide.id) {
            return false;
        }
        if (!Intrinsics.areEqual(fileName, slide.fileName)) {
            return false;
        }
        return isVideoSlide == slide.isVideoSlide;
    }
}
