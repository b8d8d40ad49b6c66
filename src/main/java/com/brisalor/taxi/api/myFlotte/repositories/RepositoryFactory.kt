package com.brisalor.taxi.api.myFlotte.repositories

/** Creates each repository once, through its no-argument constructor, and then shares it. */
class RepositoryFactory {

    private val repositories = HashMap<Class<out Repository>, Repository>()

    @Synchronized
    fun <T : Repository> get(repositoryClass: Class<T>): T =
        repositoryClass.cast(repositories.getOrPut(repositoryClass) {
            repositoryClass.getDeclaredConstructor().newInstance()
        })!!
}
