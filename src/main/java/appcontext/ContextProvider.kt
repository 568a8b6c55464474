package appcontext

import android.content.Context
import core.CoreService

/** Holds the application context for the DI graph. */
class ContextProvider(val context: Context) : CoreService
