/*
 * Parses server date strings with SimpleDateFormat and computes values from them. It produces
 * short date and time labels, the millisecond gap between a ping timestamp and a live timestamp,
 * the time left on a question, and a digit-only UTC stamp used for cache busting. Parsers use
 * Locale.US so month and AM/PM text parse in English. Every call builds its own formatter, so no
 * SimpleDateFormat instance is shared.
 */
package com.teltezo.gaming.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateUtil {
    companion object {
        /**
         * This pattern uses 12-hour time with an AM/PM marker, as the server writes it in English,
         * so it is parsed in Locale.US whatever the device's locale.
         */
        private const val UTC_FORMAT_DATE_ONLY = "MM/dd/yy hh:mm:ss a"
        private const val UTC_FORMAT_DATE_ONLY_LIVE = "MM/dd/yy hh:mm:ss a"
        private const val UTC_FORMAT_DATE_TIME = "MM/dd/yy hh:mm:ss"
        private const val REQUIRED_FORMAT_DATE = "MMM dd"
        private const val REQUIRED_FORMAT_TIME = "hh:mm aa"
        /**
         * Fields run from year down to milliseconds with 24-hour HH, so a later stamp of the same
         * length compares greater as a string.
         */
        private const val BUSTER_FORMAT = "yyyyMMddHHmmssSSS"

        fun getShortDateFormat(dateNonFormat: String): String {
            val outputFormat =
                SimpleDateFormat(REQUIRED_FORMAT_DATE, Locale.getDefault())
            val inputFormat = SimpleDateFormat(UTC_FORMAT_DATE_ONLY, Locale.US)
            try {
                return outputFormat.format(inputFormat.parse(dateNonFormat))

            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Any parse failure falls through to here, so callers get the raw server text back
            // instead of an error.
            return dateNonFormat
        }

        fun getShortTimeFormat(dateNonFormat: String): String {
            val outputFormat =
                SimpleDateFormat(REQUIRED_FORMAT_TIME, Locale.getDefault())
            val inputFormat = SimpleDateFormat(UTC_FORMAT_DATE_ONLY, Locale.US)
            try {
                // For an input time of 02:30:00 PM this yields "02:30 PM"; seconds are dropped.
                return outputFormat.format(inputFormat.parse(dateNonFormat))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return dateNonFormat
        }

        fun getDateTimeForBusters(): String {
            val date: Date = Date(System.currentTimeMillis())
            val simpleDateFormat = SimpleDateFormat(BUSTER_FORMAT, Locale.getDefault())
            // Formatting in UTC keeps the stamp the same whatever the device's time zone.
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            return simpleDateFormat.format(date)
        }

        /**
         * Returns ping minus live in milliseconds. A parse failure also returns 0, which looks the
         * same as equal times.
         */
        fun getDateTimeDifference(pingDate: String, liveDate: String): Long {
            try {
                // The ping pattern carries its own zone through z, while the live string has none
                // and is read in the device's default zone.
                val pingDateTime =
                    SimpleDateFormat(PING_DATE_FORMAT, Locale.US).parse(pingDate).time
                val liveDateTime =
                    SimpleDateFormat(UTC_FORMAT_DATE_ONLY_LIVE, Locale.US).parse(liveDate).time
                // For example, a ping 10 seconds after the live time gives 10000.
                return pingDateTime - liveDateTime
            } catch (e: ParseException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return 0
        }

        private const val PING_DATE_FORMAT =
            "EEE, dd MMM yyyy HH:mm:ss z"

        /**
         * Adds questionTime seconds to the published time, then subtracts the utCtime reference.
         * For example, published 10:00:00 AM, questionTime "30" and utCtime 10:00:20 AM give 10000
         * ms.
         */
        fun getRemainingTimeMilliSeconds(
            publishedDateTime: String,
            questionTime: String,
            utCtime: String
        ): Long {
            try {
                val format = SimpleDateFormat(UTC_FORMAT_DATE_ONLY, Locale.US)
                val date = format.parse(publishedDateTime)
                val date1 = format.parse(utCtime)
                val questionIntTime = Integer.parseInt(questionTime)
                val cal = Calendar.getInstance()
                cal.time = date
                cal.add(Calendar.SECOND, questionIntTime)
                val epochNew = cal.time.time
                val time = date1.time
                val result = epochNew - time
                // An expired question is clamped to 0. Unparsable dates or a non-numeric
                // questionTime also return 0, so the caller cannot tell them apart.
                if (result < 0) return 0
                return result
            } catch (e: Exception) {
                return 0
            }
        }
    }


}
