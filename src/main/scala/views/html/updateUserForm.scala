/*
 * Renders an HTML page for editing an existing user. The page has a localized heading, a form that
 * submits to the user-modification route for the given id and embeds the shared user fields, and a
 * link to page 0 of the user list with an empty key. apply builds the markup inside the main
 * layout, while render and f call apply in uncurried and function forms.
 */
package views.html

import play.api.data.Form
import play.api.Play.current

import play.api.i18n._
import play.api.templates._
import models.User

object updateUserForm extends play.twirl.api.BaseScalaTemplate[play.api.templates.Html,play.twirl.api.Format[play.api.templates.Html]](play.api.templates.HtmlFormat) with play.twirl.api.Template3[Form[User],Long,Lang,play.api.templates.Html] {

    import controllers.routes
    
    def apply/*1.2*/(userForm:Form[User], id:Long)(implicit lang: Lang):play.api.templates.Html = {
        _display_ {
            // Helper inputs rendered inside commonUserForm pick up this implicit, so their markup
            // comes from twitterBootstrapInput.
            implicit def implicitFieldConstructor = views.html.helper.FieldConstructor(twitterBootstrapInput.f)
            
import helper._

Seq[Any](format.raw/*1.48*/("""
"""),format.raw/*2.1*/("""
"""),_display_(Seq[Any](/*4.2*/main("update User by Play 2.1")/*4.33*/ {_display_(Seq[Any](format.raw/*4.35*/("""
	<h1>"""),_display_(Seq[Any](/*5.7*/Messages("title11"))),format.raw/*5.26*/("""</h1>
	"""),_display_(Seq[Any](/*6.3*/form(routes.UserController.userModification(id))/*6.52*/ {_display_(Seq[Any](format.raw/*6.54*/("""
		"""),_display_(Seq[Any](/*7.4*/commonUserForm(userForm))),format.raw/*7.29*/("""
	""")))})),format.raw/*8.3*/("""
	<br />
	<a href="/userList?page=0&key=">"""),_display_(Seq[Any](/*10.35*/Messages("title13"))),format.raw/*10.54*/("""</a>
	
""")))})))}
    }
    
    def render(userForm:Form[User],id:Long,lang:Lang): play.api.templates.Html = apply(userForm,id)(lang)
    
    // The curried shape (form, id) then lang matches apply's parameter lists, so callers can
    // supply lang later.
    def f:((Form[User],Long) => (Lang) => play.api.templates.Html) = (userForm,id) => (lang) => apply(userForm,id)(lang)
    
    def ref: this.type = this

}
