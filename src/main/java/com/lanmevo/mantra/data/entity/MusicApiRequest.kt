package com.lanmevo.mantra.data.entity

/**
 * Which tracks to fetch: one god's tracks of one category (bhajan, mantra, shloka) in a language.
 */
data class MusicApiRequest(
    var language: String = "",
    var category: String = "",
    var god: String = ""
)
