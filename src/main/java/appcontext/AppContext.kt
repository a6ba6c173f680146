package appcontext

import android.content.Context

/** The application context, set once by FreshApp before any screen starts. */
lateinit var appContext: Context
