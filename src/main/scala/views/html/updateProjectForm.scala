/*
 * Renders an HTML page for editing a project: a heading, a form posting to the project
 * modification route with the shared project fields, a table of the project's members with a
 * removal link per row, and a link back to the project list. apply builds the page, and render and
 * f expose the same call in other shapes.
 */
package views.html
import controllers._
import forms.ProjectForm
import models.Project
import play.api.data.Form
import play.api.i18n._
import views.html.helper._
object updateProjectForm extends play.twirl.api.BaseScalaTemplate[play.api.templates.Html,play.twirl.api.Format[play.api.templates.Html]](play.api.templates.HtmlFormat) with play.twirl.api.Template4[Form[ProjectForm],Long,Project,play.api.i18n.Lang,play.api.templates.Html] {

  /**
   * lang is implicit so the Messages lookups pick text in that language; the id argument, not
   * project, fills the form route and the pid of each removal link.
   */
  def apply(projectForm: Form[ProjectForm], id: Long, project: Project)(implicit lang: Lang):play.api.templates.Html = {
    _display_ {
      // Bootstrap field constructor for the form helpers
      implicit def implicitFieldConstructor: FieldConstructor = FieldConstructor(twitterBootstrapInput.f)

// format.raw fragments are written as they are, while values such as user.name and user.email go
// through _display_, which escapes them under HtmlFormat.
Seq(format.raw("""
"""),format.raw(""" 
"""),_display_(Seq(main(title= "update project by Play 2.1") {_display_(Seq(format.raw("""
	<h1>"""),_display_(Seq(Messages("title9"))),format.raw("""</h1>
	"""),_display_(Seq(form(routes.ProjectController.projectModification(id)) {_display_(Seq(format.raw("""
		"""),_display_(Seq(commonProjectForm(projectForm))),format.raw("""
	""")))})),format.raw("""
	<hr />
	<table class="computers zebra-striped">
	<tr><th>"""),_display_(Seq(Messages("form.header4"))),format.raw("""</th><th>"""),_display_(Seq(Messages("form.header5"))),format.raw("""</th></tr>
	"""),_display_(Seq(project.users.map { user =>_display_(Seq(format.raw("""
		<tr><td>"""),_display_(Seq(user.name)),format.raw("""</td><td>"""),_display_(Seq(user.email)),format.raw("""</td><td><a href="/projectMemberDelete?pid="""),_display_(Seq(id)),format.raw("""&memberId="""),_display_(Seq(user.id)),format.raw("""" >"""),_display_(Seq(Messages("list.link14"))),format.raw("""</a></td	></tr>
	""")))})),format.raw("""
	</table>
	<br />
	<br />
	<a href="/projectlist?page=0&key=">"""),_display_(Seq(Messages("title12"))),format.raw("""</a>
	
""")))})),format.raw("""
"""))}
    }
    
    // Same as apply, with the language passed as an ordinary argument.
    def render(projectForm:Form[ProjectForm],id:Long,project:Project,lang:Lang): play.api.templates.Html = apply(projectForm,id,project)(lang)
    
    // Curried form of apply: the first three arguments, then the language.
    def f:((Form[ProjectForm],Long,Project) => (Lang) => play.api.templates.Html) = (projectForm,id,project) => (lang) => apply(projectForm,id,project)(lang)
    
    def ref: this.type = this

}
