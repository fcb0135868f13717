package com.telnonex.healthpassport.util

/**
 * Wraps HTML text in a page that shows it in the app's own font.
 */
object HTMLUtils {
    fun getLocalFontInHTML(html: String): String =
        "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
            "<style type=\"text/css\">" +
            "@font-face { font-family: Prompt; src: url(\"file:///android_res/font/prompt_regular.ttf\") }" +
            "body { font-family: Prompt; }" +
            "</style></head><body>$html</body></html>"
}
