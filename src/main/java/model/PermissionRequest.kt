package model

/** The app's permission requests, by the request code each one is started with. */
enum class PermissionRequest(val code: Int) {
    CAMERA(1);

    companion object {
        @JvmStatic
        fun fromCode(code: Int): PermissionRequest? = values().firstOrNull { it.code == code }
    }
}
