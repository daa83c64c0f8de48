package cn.kt.baselib.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 默认时间格式
 */
const val TIME_FORMAT_ALL = "yyyy-MM-dd HH:mm:ss"
const val TIME_FORMAT_SHORT = "yyyy-MM-dd HH:mm"
/**
 * Date-only pattern; timeDay, timeDay2 and showTime test for the same calendar day by comparing
 * two timestamps formatted with it.
 */
const val TIME_FORMAT_YMD = "yyyy-MM-dd"

/**
 * 将long转换为默认的时间格式
 */
fun Long.toDefaultTime(): String {
    // A new formatter is built per call, so no SimpleDateFormat instance is shared between
    // callers.
    val defaultFormat = SimpleDateFormat(TIME_FORMAT_ALL, Locale.getDefault())
    return defaultFormat.format(Date(this))
}

/**
 * 将时间戳转为年月日时分
 */
fun Long.toTime(format: String = TIME_FORMAT_SHORT): String {
    // format can be any SimpleDateFormat pattern; an invalid pattern makes the constructor throw
    // IllegalArgumentException, and nothing here catches it.
    return SimpleDateFormat(format, Locale.getDefault()).format(Date(this))
}

/**
 * 转为年月日
 */
fun Long.toTimeYMD(): String {
    return this.toTime(format = TIME_FORMAT_YMD)
}

/**
 * 展示类似QQ的时间
 */

fun Long?.toShowTime(): String {
    // A null timestamp yields an empty string rather than a date.
    this ?: return ""
    var showTime: String? = null
    // 传入的时间
    val nowCalendar = Calendar.getInstance()
    // Fields of the given timestamp in the default time zone; MONTH is zero-based, which is why
    // the fallback format adds 1.
    nowCalendar.timeInMillis = this
    val year = nowCalendar.get(Calendar.YEAR)
    val month = nowCalendar.get(Calendar.MONTH)
    val day = nowCalendar.get(Calendar.DAY_OF_MONTH)
    val hour = nowCalendar.get(Calendar.HOUR_OF_DAY)
    val minutes = nowCalendar.get(Calendar.MINUTE)
    // 今天
    val todayCalendar = Calendar.getInstance()
    val todayYear = todayCalendar.get(Calendar.YEAR)
    val todayMonth = todayCalendar.get(Calendar.MONTH)
    val todayDay = todayCalendar.get(Calendar.DAY_OF_MONTH)
    // 昨天
    todayCalendar.set(Calendar.DAY_OF_MONTH, todayCalendar.get(Calendar.DAY_OF_MONTH) - 1)
    val yearYesterday = todayCalendar.get(Calendar.YEAR)
    val monthYesterday = todayCalendar.get(Calendar.MONTH)
    val dayYesterday = todayCalendar.get(Calendar.DAY_OF_MONTH)
    // 前天
    todayCalendar.set(Calendar.DAY_OF_MONTH, todayCalendar.get(Calendar.DAY_OF_MONTH) - 1)
    val yearDayBefore = todayCalendar.get(Calendar.YEAR)
    val monthDayBefore = todayCalendar.get(Calendar.MONTH)
    val dayDayBefore = todayCalendar.get(Calendar.DAY_OF_MONTH)
    // Branches compare year, month and day, not elapsed hours, so 23:55 yesterday and 00:05 today
    // fall into different branches although they are ten minutes apart.
    when {
        year == todayYear && month == todayMonth && day == todayDay -> {// 今天
            showTime = String.format("今天 %02d:%02d", hour, minutes)
        }
        year == yearYesterday && month == monthYesterday && day == dayYesterday -> {// 昨天
            showTime = String.format("昨天 %02d:%02d", hour, minutes)
        }
        year == yearDayBefore && month == monthDayBefore && day == dayDayBefore -> {// 前天
            showTime = String.format("前天 %02d:%02d", hour, minutes)
        }
        else -> {
            // Any other day, earlier or later, shows only the date with the month shifted from
            // zero-based, e.g. MONTH 2 and day 7 print as -03-07 after the year.
            showTime = String.format("%d-%02d-%02d", year, month + 1, day, hour, minutes)
        }
    }
    return showTime
}

// 显示时间间隔
fun Long.interval(nowTime: Long = System.currentTimeMillis()): String {
    val agoDate = Date(this)
    val currentDate = Date(nowTime)
    val timeInterval: Long = (currentDate.time - agoDate.time)
    val oneDay = 24 * 3600L// 一天
    val twoDay = 2 * oneDay// 两天
    val threeDay = 3 * oneDay// 三天
    // Millis are truncated to whole seconds; a timestamp later than nowTime gives a negative
    // value, which falls into the first branch.
    val interval = timeInterval.div(1000)
    return when {
        // Anything below 10 s shows as just now, so the seconds branch only sees 10 to 60, e.g. 45
        // s gives 45秒前.
        interval < 10 -> "刚刚"
        interval in 0..60 -> "${interval}秒前"
        // e.g. 125 s gives 2分前, and 7,200 s in the next branch gives 2小时前.
        interval in 60 until 3600 -> "${(interval.div(60))}分前"
        interval in 3600 until oneDay -> "${(interval.div(60).div(60))}小时前"
        interval in oneDay until twoDay -> "一天前"
        // From three days on, the relative text is dropped and the full timestamp of this is shown
        // instead.
        interval in twoDay until threeDay -> "两天前"
        else -> this.toDefaultTime()
    }
}

/**
 * Counts whole calendar days from this to nowTime. Both values are moved to local midnight before
 * subtracting, so 23:59 and 00:01 the next morning count as 1 day. A result at or below zero,
 * including a this later than nowTime, returns 0.
 */
fun Long.intervalTime(nowTime: Long = System.currentTimeMillis()): Int {
    val calendarStart = Calendar.getInstance()
    calendarStart.timeInMillis = this
    calendarStart.set(Calendar.HOUR_OF_DAY, 0)
    calendarStart.set(Calendar.MINUTE, 0)
    calendarStart.set(Calendar.SECOND, 0)
    calendarStart.set(Calendar.MILLISECOND, 0)
    val startDate = calendarStart.timeInMillis

    val calendarNow = Calendar.getInstance()
    calendarNow.timeInMillis = nowTime
    calendarNow.set(Calendar.HOUR_OF_DAY, 0)
    calendarNow.set(Calendar.MINUTE, 0)
    calendarNow.set(Calendar.SECOND, 0)
    calendarNow.set(Calendar.MILLISECOND, 0)
    val nowDate = calendarNow.timeInMillis

    // Millis go to seconds and then to days by integer division; the Long is narrowed to Int only
    // in the positive branch.
    val interval = (nowDate - startDate).div(1000)
    return interval.div(60).div(60).div(24).let {
        if (it > 0) {
            it.toInt()
        } else {
            0
        }
    }
}

/**
 * 转为MM:SS 毫秒误差
 */
fun Long.intervalMMSS(nowTime: Long): String {
    val currentDate = Date(nowTime)
    val agoDate = Date(this)
    // The difference is nowTime minus this in millis, handed to the no-argument form below.
    return (currentDate.time - agoDate.time).intervalMMSS()
}

/**
 * 转为HH:MM:SS 秒误差
 */
fun Long.intervalHHMMSS(nowTime: Long): String {
    val currentDate = Date(nowTime)
    val agoDate = Date(this)
    return (currentDate.time - agoDate.time).intervalHHMMSS()
}

/**
 * Formats a millisecond duration as HH:MM:SS after truncating to whole seconds, e.g. 3,725,000 ms
 * is 3,725 s and gives 01:02:05. Hours are not wrapped at a day, so 90,000 s prints 25:00:00.
 */
fun Long.intervalHHMMSS(): String {
    val oneDay = 24 * 3600L// 一天
    val timeInterval = this.div(1000)// 防止毫秒差（毫秒误差）
    return when {
        timeInterval < 60 -> String.format(Locale.getDefault(), "00:00:%02d", timeInterval)
        timeInterval in 60 until 3600 -> String.format(
            Locale.getDefault(),
            "00:%02d:%02d",
            timeInterval.div(60),
            timeInterval.rem(60)
        )
        timeInterval in 3600..oneDay -> String.format(
            Locale.getDefault(),
            "%02d:%02d:%02d",
            timeInterval.div(60).div(60),
            timeInterval.div(60).rem(60),
            timeInterval.rem(60)
        )
        else -> String.format(
            Locale.getDefault(),
            "%02d:%02d:%02d",
            timeInterval.div(60).div(60),
            timeInterval.div(60).rem(60),
            timeInterval.rem(60)
        )
    }
}

/**
 * Formats a millisecond duration as MM:SS below one hour, e.g. 125,000 ms gives 02:05. From one
 * hour on it switches to coarse text: 7,200 s gives 2小时, and three days or more gives 超过两天.
 */
fun Long.intervalMMSS(): String {
    val oneDay = 24 * 3600L// 一天
    val twoDay = 2 * oneDay// 两天
    val threeDay = 3 * oneDay// 三天
    val timeInterval = this.div(1000)// 防止毫秒差（毫秒误差）
    return when {
        timeInterval < 60 -> String.format(Locale.getDefault(), "00:%02d", timeInterval)
        timeInterval in 60 until 3600 -> String.format(
            Locale.getDefault(),
            "%02d:%02d",
            timeInterval.div(60),
            timeInterval.rem(60)
        )
        timeInterval in 3600 until oneDay -> "${(timeInterval.div(60).div(60))}小时"
        timeInterval in oneDay until twoDay -> "一天"
        timeInterval in twoDay until threeDay -> "两天"
        else -> "超过两天"
    }
}

/**
 * 显示日期为周几
 */
fun Long.toWeek(pre: String = "周"): String {
    val calendar = Calendar.getInstance()
    calendar.time = Date(this)
    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and pre is put in front, so pre 星期 on
    // a Monday gives 星期一.
    return when (calendar.get(Calendar.DAY_OF_WEEK)) {
        1 -> String.format(("%s日"), pre)
        2 -> String.format(("%s一"), pre)
        3 -> String.format(("%s二"), pre)
        4 -> String.format(("%s三"), pre)
        5 -> String.format(("%s四"), pre)
        6 -> String.format(("%s五"), pre)
        7 -> String.format(("%s六"), pre)
        else -> ""
    }
}

fun Long.toWeekEn(): String {
    val calendar = Calendar.getInstance()
    calendar.time = Date(this)
    // Uses the same 1-is-Sunday mapping as toWeek, with three-letter English names.
    return when (calendar.get(Calendar.DAY_OF_WEEK)) {
        1 -> "Sun"
        2 -> "Mon"
        3 -> "Tue"
        4 -> "Wed"
        5 -> "Thu"
        6 -> "Fri"
        7 -> "Sat"
        else -> ""
    }
}

/**
 * 将时间解析为对应的毫秒
 */
fun String?.parserTime(format: String = TIME_FORMAT_ALL): Long {
    // Null, empty and unparseable input all return 0L.
    this ?: return 0L
    if (this.isEmpty()) return 0L
    val locale = Locale.getDefault()
    // An empty pattern falls back to TIME_FORMAT_ALL. DateFormat.parse starts at the beginning of
    // the text and does not need to consume all of it, so characters after a match are ignored.
    val sdf = SimpleDateFormat(if (format.isEmpty()) TIME_FORMAT_ALL else format, locale)
    try {
        sdf.parse(this)?.let { return it.time }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return 0L
}

/**
 * 将时间格式化为指定的时间
 */
fun String?.timeFormat(format: String = TIME_FORMAT_YMD, parse: String = TIME_FORMAT_ALL): String {
    this ?: return ""
    if (this.isEmpty()) return ""
    val sdf = SimpleDateFormat(if (parse.isEmpty()) TIME_FORMAT_ALL else parse, Locale.getDefault())
    try {
        // Parses with the parse pattern, then reformats the millis through toTime; by default a
        // full date-time string is cut down to its yyyy-MM-dd part. Any failure yields an empty
        // string.
        sdf.parse(this)?.let { return it.time.toTime(format) }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}

fun String?.parserDate(format: String = TIME_FORMAT_ALL): Date {
    // Unlike parserTime, null or unparseable input yields the current time, not the epoch; an
    // empty string reaches parse and ends in the same fallback.
    this ?: return Date()
    val locale = Locale.getDefault()
    val sdf = SimpleDateFormat(if (format.isEmpty()) TIME_FORMAT_ALL else format, locale)
    var res = Date()
    try {
        sdf.parse(this)?.let { res = it }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return res
}

/**
 * Labels this as today, tomorrow or the day after, relative to nowTime, by comparing yyyy-MM-dd
 * strings; any other day, past days included, gives an empty string.
 */
fun Long.timeDay(nowTime: Long = System.currentTimeMillis()): String {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = nowTime
    val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
    // The lenient Calendar rolls a day past the month's end into the next month; add then advances
    // the already-moved calendar one more day.
    calendar.set(Calendar.DAY_OF_MONTH, currentDay + 1)// 明天
    val tomorrow = calendar.timeInMillis
    calendar.add(Calendar.DAY_OF_MONTH, 1)// 后天
    val afterTomorrow = calendar.timeInMillis
    return when {
        this.toTime(format = TIME_FORMAT_YMD) == nowTime.toTime(format = TIME_FORMAT_YMD) -> {
            // Chinese labels appear only when the default locale equals zh_CN exactly; any other
            // locale, other Chinese ones included, gets English.
            if (Locale.getDefault() == Locale.CHINA) "今天" else "Today"
        }
        this.toTime(format = TIME_FORMAT_YMD) == tomorrow.toTime(format = TIME_FORMAT_YMD) -> {
            if (Locale.getDefault() == Locale.CHINA) "明天" else "Tomorrow"
        }
        this.toTime(format = TIME_FORMAT_YMD) == afterTomorrow.toTime(format = TIME_FORMAT_YMD) -> {
            if (Locale.getDefault() == Locale.CHINA) "后天" else "After Tomorrow"
        }
        else -> ""
    }
}

/**
 * A timestamp on the same day as nowTime shows just HH:mm; any other day shows the full date and
 * minute.
 */
fun Long.timeDay2(nowTime: Long = System.currentTimeMillis()): String {
    val dateStr =
        if (this.toTime(format = TIME_FORMAT_YMD) == nowTime.toTime(format = TIME_FORMAT_YMD)) {
            this.toTime("HH:mm")
        } else {
            this.toTime("yyyy-MM-dd HH:mm")
        }
    Calendar.getInstance().timeInMillis = nowTime

    return dateStr
}

/**
 * Treats this as a time string. If it begins with today's yyyy-MM-dd, it is parsed with format and
 * shortened to HH:mm; otherwise it is returned unchanged. The prefix test only matches when the
 * string starts with a date in that pattern.
 */
fun String?.showTime(
    nowTime: Long = System.currentTimeMillis(),
    format: String = TIME_FORMAT_ALL
): String {
    if (this == null) return ""
    return if (this.startsWith(nowTime.toTime(format = TIME_FORMAT_YMD))) {
        // 今天的
        this.parserTime(format).toTime(format = "HH:mm")
    } else {
        this
    }
}
