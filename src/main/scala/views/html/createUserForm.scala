/*
 * Renders the HTML page for creating a user inside the main layout. The page shows a localized
 * heading and a form that posts to the user registration route and embeds the commonUserForm
 * fields for the given Form[User]. It ends with a localized link to page 0 of the user list with
 * an empty key. render and f call apply with differently shaped arguments.
 */
package views.html

import play.api.data.Form

import play.api.i18n.Messages
import play.api.i18n.Lang

import models.User
import controllers.routes

import views.html.helper.FieldConstructor
import views.html.helper.form

object createUserForm extends play.twirl.api.BaseScalaTemplate[play.api.templates.Html,play.twirl.api.Format[play.api.templates.Html]](play.api.templates.HtmlFormat) with play.twirl.api.Template2[Form[models.User],Lang,play.api.templates.Html] {

    def apply/*1.2*/(userForm: Form[User])(implicit lang: Lang):play.api.templates.Html = {
        // Implicit so that form helpers resolved within apply pick up the twitterBootstrapInput
        // field layout.
        implicit def implicitFieldConstructor = FieldConstructor(twitterBootstrapInput.f)
        _display_ {


Seq[Any](format.raw/*3.1*/("""
"""),format.raw/*5.1*/("""
"""),_display_(Seq[Any](/*6.2*/main("Create User by Play 2.1")/*6.33*/ {_display_(Seq[Any](format.raw/*6.35*/("""
	<h1>"""),_display_(Seq[Any](/*7.7*/Messages("title10"))),format.raw/*7.27*/("""</h1>
	"""),_display_(Seq[Any](/*8.3*/form(routes.UserController.userRegistration())/*8.49*/ {_display_(Seq[Any](format.raw/*8.51*/("""
		"""),_display_(Seq[Any](/*9.4*/commonUserForm(userForm))),format.raw/*9.29*/("""
	""")))})),format.raw/*10.3*/("""
	<br />
	<a href="/userList?page=0&key=">"""),_display_(Seq[Any](/*12.35*/Messages("title13"))),format.raw/*12.54*/("""</a>
	
""")))})),format.raw("""
"""))}
    }
    
    // Takes both arguments explicitly, for callers that have no implicit Lang in scope.
    def render(userForm:Form[User],lang:Lang): play.api.templates.Html = apply(userForm)(lang)
    
    // Curried function value of apply, so the template can be passed around as a function.
    def f:((Form[User]) => (Lang) => play.api.templates.Html) = (userForm) => (lang) => apply(userForm)(lang)
    
    def ref: this.type = this

}
