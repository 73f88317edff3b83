/*
 * Percent-encodes text as UTF-8 with URLEncoder, so "a b&c" becomes "a+b%26c". If the charset is
 * rejected, the stack trace is printed and an empty string is returned.
 */
package com.teltezo.gaming.utils

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class URLEncoderUtil {

    companion object {
        fun encodeString(text: String) : String{
            var endata = ""
            try {
                 endata = URLEncoder.encode(text, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            return endata
        }
    }

}
