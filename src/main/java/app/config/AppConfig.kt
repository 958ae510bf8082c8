package app.config

/** Settings that come with the notes' server: the headers every request to it carries. */
data class AppConfig(val headers: Map<String, String>? = null)
