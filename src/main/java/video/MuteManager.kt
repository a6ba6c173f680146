package video

/** Whether product videos play muted; one switch shared by the product page and the full-screen viewer. */
class MuteManager private constructor() {
    private var mute = false

    fun isMute(): Boolean = mute

    fun isMute(mute: Boolean) {
        this.mute = mute
    }

    companion object {
        private val instance = MuteManager()

        @JvmStatic
        fun get(): MuteManager = instance
    }
}
