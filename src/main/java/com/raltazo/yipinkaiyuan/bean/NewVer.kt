/*
 * Carries update data: old and new version strings, a numeric version code, download URL, package
 * size, content and an enforce value.
 */
package com.raltazo.yipinkaiyuan.bean

data class NewVer(
        val content: String,
        val download_url: String,
        val enforce: String,
        val new_version: String,
        val old_version: String,
        val package_size: String,
        val version_code: Int
)
