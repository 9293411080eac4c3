/*
 * Makes the application Hilt's root, holding the singleton component injections come from.
 */
package ec.edu.espol.kokoa.trivia

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class TriviaApplication : Hilt_TriviaApplication()
