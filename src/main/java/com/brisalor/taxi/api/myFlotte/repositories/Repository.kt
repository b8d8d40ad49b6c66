package com.brisalor.taxi.api.myFlotte.repositories

/** Marks the data sources that RepositoryFactory hands out. */
interface Repository
