package views.html

import play.api.i18n.Messages
import play.api.i18n.Lang
import play.api.Play.current
import play.twirl.api.TemplateMagic._

import views.html._
import views.html.helper._
import controllers._
import models._

/**
 * Template taking the parts query, the total count, the filter key and the zero-based page, plus
 * the Lang. The type parameters follow that argument order, with Html as the result.
 */
object partsmastershow extends play.twirl.api.BaseScalaTemplate[play.api.templates.Html,play.twirl.api.Format[play.api.templates.Html]](play.api.templates.HtmlFormat) with play.twirl.api.Template5[org.squeryl.Query[Part],Int,String,Int,play.api.i18n.Lang,play.api.templates.Html] {

    /**
     * Generate the page for parts master.
     *
     * @param parts A list of parts to be displayed in the page.
     * @param maxColumn Total Number of the parts
     * @param key The filter applied on the parts
     * @param page The current page number
     */

def apply/*1.2*/(parts: org.squeryl.Query[Part], maxColumn: Int, key: String, page: Int)(implicit lang: Lang):play.api.templates.Html = {
        // Link to another page of the list, keeping the current filter
        def link(newPage: Int) = routes.PartsMasterController.list(newPage, key)

        // Joins the static fragments and the dynamic values below into a single Html result.
        _display_ {

// Pages are zero-based, so the label shows page + 1 and "prev" is disabled only on page 0. "next"
// is disabled once the rows shown so far reach maxColumn, with the page size read from the
// "list.row" message. For example, page 2 with list.row "10" gives 3 * 10 = 30, so next is
// disabled when maxColumn is 30 or less. A "list.row" value that Integer.decode cannot parse
// throws, and the page fails to render. The search form always sends page 0, so a new filter
// starts from the first page. The prev and next links keep the current key. The project and user
// cell takes head of part.project, so each listed part is expected to have a project; the user
// cell, the project's first user, is empty for a project without users.
Seq[Any](format.raw/*1.108*/("""
"""),format.raw/*4.1*/("""
"""),format.raw/*27.2*/("""
"""),format.raw("""
"""),_display_(Seq[Any](/*29.2*/main("Parts Master by Play 2.1")/*29.34*/ {_display_(Seq[Any](format.raw/*29.36*/("""
	<h3>"""),_display_(Seq[Any](/*30.7*/Messages("title6"))),format.raw/*30.25*/("""</h3>

    <a href="/partCreate">"""),_display_(Seq[Any](/*32.28*/Messages("list.link1"))),format.raw/*32.50*/("""</a>
    &nbsp
    <a href="/single_partslist?page=0&key="">"""),_display_(Seq[Any](/*34.48*/Messages("title4"))),format.raw/*34.66*/("""</a>
    &nbsp
    <a href="/projectlist?page=0&key=">"""),_display_(Seq[Any](/*36.41*/Messages("title12"))),format.raw/*36.61*/("""</a>
    &nbsp
    <a href="/userList?page=0&key=">"""),_display_(Seq[Any](/*38.38*/Messages("title13"))),format.raw/*38.58*/("""</a>
    &nbsp
    <a href="/">"""),_display_(Seq[Any](/*40.18*/Messages("link.title1"))),format.raw/*40.41*/("""</a>
	
	<div id="action">
		"""),_display_(Seq[Any](/*43.4*/form(routes.PartsMasterController.list(page, key))/*43.55*/ {_display_(Seq[Any](format.raw/*43.57*/("""
			<input type="search" id="searchbox" name="key" value=""""),_display_(Seq[Any](/*44.60*/key)),format.raw/*44.63*/("""" placeholder="fill by the parts name">
			<input type="hidden" name="page" value="0">
			<input type="submit" id="search submit" value="""),_display_(Seq[Any](/*46.52*/Messages("btn.label1"))),format.raw/*46.74*/(""" class="btn primary">
		""")))})),format.raw/*47.4*/("""
	</div>
		<table class="computers zebra-striped">
			<thead>
				<tr>
					<th>"""),_display_(Seq[Any](/*52.10*/Messages("list.header4"))),format.raw/*52.34*/("""</th>
					<th>"""),_display_(Seq[Any](/*53.10*/Messages("list.header2"))),format.raw/*53.34*/("""</th>
					<th>"""),_display_(Seq[Any](/*54.10*/Messages("list.header5"))),format.raw/*54.34*/("""</th>
					<th>"""),_display_(Seq[Any](/*55.10*/Messages("list.header6"))),format.raw/*55.34*/("""</th>
					<th>"""),_display_(Seq[Any](/*56.10*/Messages("list.header7"))),format.raw/*56.34*/("""</th>
				</tr>
			</thead>
			<tbody>
				"""),_display_(Seq[Any](/*60.6*/parts/*60.11*/.map/*60.15*/ { part =>_display_(Seq[Any](format.raw/*60.25*/("""
					<tr><td><a href="/relationCreate?parent="""),_display_(Seq[Any](/*61.47*/part/*61.51*/.name)),format.raw/*61.56*/("""">"""),_display_(Seq[Any](/*61.59*/part/*61.63*/.id)),format.raw/*61.66*/("""</a></td>
					<td><a href="/partModify?id="""),_display_(Seq[Any](/*62.35*/part/*62.39*/.id)),format.raw/*62.42*/("""">"""),_display_(Seq[Any](/*62.45*/part/*62.49*/.name)),format.raw/*62.54*/("""</a></td>
					"""),_display_(Seq[Any](/*63.7*/if(part.atachs)/*63.22*/ {_display_(Seq[Any](format.raw/*63.24*/("""
						<td><table>
						"""),_display_(Seq[Any](/*65.8*/part/*65.12*/.atachs.map/*65.23*/ { atach =>_display_(Seq[Any](format.raw/*65.34*/("""
							<tr><td><a href="/showAtach?id="""),_display_(Seq[Any](/*66.40*/atach/*66.45*/.id)),format.raw/*66.48*/("""">"""),_display_(Seq[Any](/*66.51*/atach/*66.56*/.fileName)),format.raw/*66.65*/("""</a></td></tr>
						""")))})),format.raw/*67.8*/("""
						</table></td>
					""")))}/*68.8*/else/*68.12*/{_display_(Seq[Any](format.raw/*68.13*/("""
						<td></td>
					""")))})),format.raw/*70.7*/("""
					<td><a href="/projectModify?id="""),_display_(Seq[Any](/*71.39*/part/*71.43*/.project.assign(part.project.head).id)),format.raw/*71.81*/("""">"""),_display_(Seq[Any](/*71.84*/part/*71.88*/.project.assign(part.project.head).name)),format.raw/*71.127*/("""</a></td>
					<td><a href="/userModify?id="""),_display_(Seq[Any](/*72.35*/part/*72.39*/.project.assign(part.project.head).users.headOption.map(_.id))),format.raw/*72.87*/("""">"""),_display_(Seq[Any](/*72.90*/part/*72.94*/.project.assign(part.project.head).users.headOption.map(_.email))),format.raw/*72.145*/("""</a></td>
					</tr>
				""")))})),format.raw/*74.6*/("""
			</tbody>
	    </table>
	    
	    <div id="pagination" class="pagination">
	    	<ul>
	    		"""),_display_(Seq[Any](/*80.8*/if(page-1 <0)/*80.21*/ {_display_(Seq[Any](format.raw/*80.23*/("""
		    		<li class="prev disabled">&larr; prev</li>	    		
	    		""")))}/*82.9*/else/*82.14*/{_display_(Seq[Any](format.raw/*82.15*/("""
		    		<li class="prev"><a href=""""),_display_(Seq[Any](/*83.38*/link(page-1))),format.raw/*83.55*/("""">prev</a></li>	    		
	    		""")))})),format.raw/*84.8*/("""
	    		<li class="current">current page:"""),_display_(Seq[Any](/*85.41*/(page + 1))),format.raw/*85.51*/("""</li>
	    		"""),_display_(Seq[Any](/*86.8*/if(((page + 1) * Integer.decode(Messages("list.row"))) >= maxColumn)/*86.77*/ {_display_(Seq[Any](format.raw/*86.79*/("""
		    		<li class="next disabled">next &rarr;</li>
	    		""")))}/*88.9*/else/*88.14*/{_display_(Seq[Any](format.raw/*88.15*/("""
		    		<li class="next"><a href=""""),_display_(Seq[Any](/*89.38*/link(page+1))),format.raw/*89.55*/("""">next</a></li>
		    	""")))})),format.raw/*90.7*/("""
	    	</ul>
	    </div>
	    <br />
	    <a href="/partCreate">"""),_display_(Seq[Any](/*94.29*/Messages("list.link1"))),format.raw/*94.51*/("""</a>
	    &nbsp
	    <a href="/single_partslist?page=0&key="">"""),_display_(Seq[Any](/*96.49*/Messages("title4"))),format.raw/*96.67*/("""</a>
	    &nbsp
	    <a href="/projectlist?page=0&key=">"""),_display_(Seq[Any](/*98.42*/Messages("title12"))),format.raw/*98.62*/("""</a>
	    &nbsp
	    <a href="/userList?page=0&key=">"""),_display_(Seq[Any](/*100.39*/Messages("title13"))),format.raw/*100.59*/("""</a>
	    &nbsp
	    <a href="/">"""),_display_(Seq[Any](/*102.19*/Messages("link.title1"))),format.raw/*102.42*/("""</a>

""")))})))}
    }
    
  // Same as apply, but with lang as an ordinary argument instead of an implicit one.
  def render(parts:org.squeryl.Query[Part],maxColumn:Int,key:String,page:Int,lang:play.api.i18n.Lang): play.api.templates.Html = apply(parts,maxColumn,key,page)(lang)
  
  // Curried form of apply, where the Lang is supplied in a second call after the four page
  // arguments.
  def f:((org.squeryl.Query[Part],Int,String,Int) => (play.api.i18n.Lang) => play.api.templates.Html) = (parts,maxColumn,key,page) => (lang) => apply(parts,maxColumn,key,page)(lang)
  
  // Returns this template object itself.
  def ref: this.type = this

}
