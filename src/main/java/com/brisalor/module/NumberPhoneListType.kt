package com.brisalor.module

import com.google.gson.reflect.TypeToken

/**
 * A Gson type token for reading a JSON list of NumberPhone entries.
 */
internal class NumberPhoneListType : TypeToken<List<NumberPhone>>()
