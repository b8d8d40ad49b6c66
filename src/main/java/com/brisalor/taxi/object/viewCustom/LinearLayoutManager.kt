package com.brisalor.taxi.`object`.viewCustom

/** The app's lists use the module's layout manager (no predictive item animations). */
typealias LinearLayoutManager = com.brisalor.module.LinearLayoutManager
