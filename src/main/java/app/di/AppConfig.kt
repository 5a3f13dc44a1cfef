package app.di

import android.os.Build

/** Device choices of the player. */
object AppConfig {
    /**
     * Video slides draw on a TextureView on the "960" models (AppModule.isModel960 tests the same),
     * elsewhere on the PlayerView's default SurfaceView.
     */
    val useTextureView: Boolean = Build.MODEL.contains("960")
}
