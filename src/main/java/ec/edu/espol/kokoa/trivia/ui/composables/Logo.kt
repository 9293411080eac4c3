/*
 * Draws the app's logo drawable as a fixed 64 dp square, with the content description "Logo" that
 * the UI test looks up.
 */
package ec.edu.espol.kokoa.trivia.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ec.edu.espol.kokoa.trivia.R

@Composable
fun Logo() {
    Image(painterResource(R.drawable.logo), contentDescription = "Logo", modifier = Modifier.size(64.dp))
}
