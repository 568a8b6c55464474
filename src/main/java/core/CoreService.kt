package core

/** What the app module registers as its core service: the application context's holder. */
interface CoreService
