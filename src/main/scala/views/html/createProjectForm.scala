/*
 * Renders the project-creation page as HTML: apply places a heading, a form posting to the project
 * registration route with the shared project fields, and a link to the project list inside the
 * main layout. render and f call the same apply, so the page can be built through the two-argument
 * template interface or as a curried function.
 */
package views.html

import helper.{FieldConstructor, form}
import controllers.routes.ProjectController

import play.twirl.api.Template2
import play.api.data.Form
import forms.ProjectForm
import play.api.i18n.{Messages, Lang}

/**
 * プロジェクト作成ページのテンプレートです。
 */
object createProjectForm extends play.twirl.api.BaseScalaTemplate[play.api.templates.Html, play.twirl.api.Format[play.api.templates.Html]](play.api.templates.HtmlFormat) with Template2[Form[ProjectForm],Lang,play.api.templates.Html] {

    /**
     * Renders the Create Project page.
     *
     * @param projectForm The form definition for the "create project" form.
     */
    def apply/*1.2*/(projectForm: Form[ProjectForm])(implicit lang: Lang):play.api.templates.Html = {
        _display_ {

            {
			
			/**
			 * Declared implicit so any helper call in this body that asks for a FieldConstructor
			 * receives twitterBootstrapInput.f without it being passed by hand.
			 */
			implicit def implicitFieldConstructor = FieldConstructor(twitterBootstrapInput.f) //Twitter Bootstrap

// Fixed markup and dynamic parts are joined in order as one sequence; the heading and link texts
// are looked up with Messages, which uses the implicit lang.
Seq(format.raw("""
"""),format.raw(""" 
"""),_display_(Seq(/*4.2*/main("Create Project by Play 2.1")/*4.36*/ {_display_(Seq(format.raw/*4.38*/("""
	<h1>"""),_display_(Seq(/*5.7*/Messages("title8"))),format.raw/*5.25*/("""</h1>
	"""),_display_(Seq(/*6.3*/form(ProjectController.projectRegistration())/*6.48*/ {_display_(Seq(format.raw/*6.50*/("""
		"""),_display_(Seq(/*7.4*/commonProjectForm(projectForm))),format.raw/*7.35*/("""
	""")))})),format.raw/*8.3*/("""
	<br />
	<br />
	<a href="/projectlist?page=0&key=">"""),_display_(Seq(/*11.38*/Messages("title12"))),format.raw/*11.58*/("""</a>
""")))})))}
        }
    }
    
    // Takes lang as an ordinary parameter to fit Template2's two-argument signature, then forwards
    // it to apply as the implicit.
    def render(projectForm:Form[ProjectForm],lang:Lang): play.api.templates.Html = apply(projectForm)(lang)
    
    // For example, f(form)(lang) yields the same Html as apply(form)(lang).
    def f:((Form[ProjectForm]) => (Lang) => play.api.templates.Html) = (projectForm) => (lang) => apply(projectForm)(lang)
    
    def ref: this.type = this
    
}
