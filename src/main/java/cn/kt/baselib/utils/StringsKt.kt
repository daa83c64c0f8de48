/*
 * Chinese phone and plate numbers are validated, text is hashed to lowercase hex MD5, and ID,
 * phone, bank card and name values are masked for display. Numbers are formatted, phone numbers
 * are stripped to digits, and colours are parsed with a fallback. Each is a standalone extension
 * on a nullable receiver, and most return an empty, false or default value for null input.
 */
package cn.kt.baselib.utils

import android.graphics.Color
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.util.regex.Pattern

fun String?.isValidPhone(regex: String = "(^(13|14|15|16|17|18|19)[0-9]{9}$)"): Boolean {
  return when {
    isNullOrEmpty() -> false
    // Any string that is not 11 characters is rejected before the regex runs, even when a custom
    // regex is passed.
    this.length != 11 -> false
    Pattern.compile(regex).matcher(this).matches() -> true
    else -> false
  }
}

fun CharSequence?.isValidPlateNum(): Boolean {
  val regex = "^(([京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领][A-Z](([0-9]{5}[DF])" +
    "|([DF]([A-HJ-NP-Z0-9])[0-9]{4})))|([京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领][A-Z]" +
    "[A-HJ-NP-Z0-9]{4}[A-HJ-NP-Z0-9挂学警港澳使领]))$"
  return if (this != null) Regex(regex).matches(this) else false
}

fun String?.md5(): String {
  if (this == null) {
    return ""
  }
  try {
    val instance = MessageDigest.getInstance("MD5")
    instance.update(this.toByteArray())
    val buffer = StringBuffer()
    instance.digest().forEach {
      // Kotlin bytes are signed, so adding 256 maps -1 to 255.
      var i = it.toInt()
      if (i < 0) {
        i += 256
      }
      // Single-digit values get a leading zero, so 10 becomes "0a" and the digest is always 32 hex
      // characters.
      if (i < 16) {
        buffer.append("0")
      }
      buffer.append(Integer.toHexString(i))
    }
    return buffer.toString()
  } catch (e: NoSuchAlgorithmException) {
    e.printStackTrace()
  } catch (e: NullPointerException) {
    e.printStackTrace()
  }
  return ""
}

/**
 * 身份证中间字符串隐藏起来
 * @param startOff 左边展示字符个数
 * @param endOff 右边展示字符个数
 */
fun String?.hideIdCard(startOff: Int = 6, endOff: Int = 4): String {
  if (this.isNullOrEmpty()) {
    return ""
  }

  // Strings under 10 characters come back unmasked. The defaults turn "110101199001011234" into
  // "110101********1234", with the star count fixed at 8.
  if (this.length < 10) {
    return this
  }

  return "${this.substring(0, startOff)}********${this.substring(this.length - endOff, this.length)}"
}

fun String?.hidePhone(offset: Int = 0): String {
  if (this.isNullOrEmpty()) {
    return ""
  }

  if (this.length < offset + 7) {
    return this
  }

  // With offset 0, "13812345678" becomes "138****5678". Any offset prefix is copied back unmasked
  // on the next line.
  val result = "${this.substring(offset + 0, offset + 3)}****${this.substring(this.length - 4, this.length)}"
  return if (offset > 0) "${this.substring(0, offset)}$result" else result
}

fun String?.hideBankCard(): String {
  if (this.isNullOrEmpty()) {
    return ""
  }

  if (this.length < 8) {
    return this
  }

  return "${this.substring(0, 4)}**********${this.substring(this.length - 4, this.length)}"
}

/**
 * 格式化数字，5.2306 =》5.23
 */
fun Number?.format(format: String = "##.##"): String {
  return if (this == null) "0" else DecimalFormat(format).format(this)
}

fun String?.hideName(): String {
  if (this.isNullOrEmpty()) {
    return ""
  }
  var result = this.substring(0, 1)
  // One star is added per remaining character, so "张三丰" becomes "张**".
  for (i in 0 until this.length - 1) {
    result += "*"
  }
  return result
}

fun String?.formatPhoneNum(): String {
  // "+86 138-1234-5678" becomes "13812345678".
  return if (this == null) "" else Pattern.compile("(\\+86)|[^0-9]").matcher(this).replaceAll("")
}

fun String?.parseColor(defaultColor: Int): Int {
  return try {
    // Any exception thrown while parsing yields defaultColor.
    Color.parseColor(this)
  } catch (e: Exception) {
    defaultColor
  }
}
